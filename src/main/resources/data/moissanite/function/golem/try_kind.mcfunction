# $(block) is the body block and $(kind) the golem kind it makes. The arms of the T run along x or along z.
$execute unless block ~ ~-1 ~ $(block) run return fail
$execute unless block ~ ~-2 ~ $(block) run return fail
$execute if block ~1 ~-1 ~ $(block) if block ~-1 ~-1 ~ $(block) run return run function moissanite:golem/build {block:"$(block)",kind:"$(kind)",dx:1,dz:0}
$execute if block ~ ~-1 ~1 $(block) if block ~ ~-1 ~-1 $(block) run return run function moissanite:golem/build {block:"$(block)",kind:"$(kind)",dx:0,dz:1}
