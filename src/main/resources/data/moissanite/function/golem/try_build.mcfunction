# Runs at the center of a newly placed carved pumpkin. A T of four body blocks under it, two stacked and one on
# each side of the upper one, becomes a cheese golem of the body block's kind.
function moissanite:golem/try_kind {block:"moissanite:cheese_block",kind:"cheese"}
function moissanite:golem/try_kind {block:"moissanite:sharp_cheddar",kind:"sharp_cheddar"}
